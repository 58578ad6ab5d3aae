/*
 * Protobuf enum of client platforms; getNumber returns each constant's wire code, with 0 for the
 * unknown OS.
 */
package messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum Platform implements ProtoEnum {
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
  public final int getNumber() {
    return code;
  }

}
