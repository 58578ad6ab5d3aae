/*
 * Protobuf enum of message kinds; getNumber returns each constant's wire code, with 0 for the
 * unknown default.
 */
package messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
  UNKNOWN(0),

  DATA_MESSAGE(1),

  TOPIC(2),

  DISPLAY_NOTIFICATION(3),
  ;

  public final int code;

  MessageType(int code) {
    this.code = code;
  }

  @Override
  public final int getNumber() {
    return code;
  }

}
