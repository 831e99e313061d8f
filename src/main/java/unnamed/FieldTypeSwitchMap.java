/*
 * Builds, once at class load, a table indexed by the ordinal of protobuf's WireFormat.FieldType.
 * It gives seventeen named constants the case numbers 1 to 17 in alphabetical order, and any
 * constant left out, such as GROUP, keeps the array's default of 0. Each entry is set in its own
 * try block that catches NoSuchFieldError, so a loaded FieldType lacking one name skips only that
 * entry and the rest still load.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;

public abstract class FieldTypeSwitchMap {
   /**
    * Sized from FieldType.values() at runtime, so every ordinal of the loaded enum is a valid
    * index.
    */
   public static final int[] $SwitchMap$unnamed$ProtoFieldType = new int[FieldType.values().length];

   static {
      try {
         // A missing constant fails while FieldType.BOOL is resolved, before ordinal or the store
         // runs, so its slot stays 0.
         $SwitchMap$unnamed$ProtoFieldType[FieldType.BOOL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.BYTES.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.DOUBLE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.ENUM.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.FIXED32.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.FIXED64.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.FLOAT.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.INT32.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.INT64.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.MESSAGE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.SFIXED32.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.SFIXED64.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.SINT32.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.SINT64.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.STRING.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.UINT32.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$ProtoFieldType[FieldType.UINT64.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
   }
}
