// Stand-in for the wire-encoding interface of an enum whose constants carry a fixed number (Firebase messaging's event enums).
package encoding;

public interface CodedEnum {
    int getCode();
}
