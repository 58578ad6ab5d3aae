package messaging;

import encoding.CodedEnum;

public enum Platform implements CodedEnum {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3),
  ;

  public final int code;

  Platform(int code) {
    this.code = code;
  }

  @Override
  public final int getCode() {
    return code;
  }

}
