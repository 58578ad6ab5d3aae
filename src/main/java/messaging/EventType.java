package messaging;

import encoding.CodedEnum;

public enum EventType implements CodedEnum {
  UNKNOWN_EVENT(0),

  MESSAGE_DELIVERED(1),

  MESSAGE_OPEN(2),
  ;

  public final int code;

  EventType(int code) {
    this.code = code;
  }

  @Override
  public final int getCode() {
    return code;
  }

}
