// Stand-in for the wire-encoding interface of an enum whose constants carry a fixed number (Firebase messaging's event enums).
package com.google.firebase.encoders.proto;

public interface ProtoEnum {
    int getNumber();
}
