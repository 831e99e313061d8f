/*
 * A protobuf-lite style message with a string type URL as field 1 and a byte value as field 2.
 * dynamicMethod answers the runtime's requests for new instances, builders, schema info, the
 * default instance and a lazily built parser.
 */
package unnamed;

public final class TypeUrlValue extends ProtoMessage {
  public TypeUrlValue() {
    // Fields start as an empty string and the empty token, never null.
    typeUrl_ = "";
    value_ = ResumeToken.EMPTY;
  }
  public static final int TYPE_URL_FIELD_NUMBER = 1;
  private String typeUrl_;

  public static final int VALUE_FIELD_NUMBER = 2;
  private ResumeToken value_;

  private static final TypeUrlValue DEFAULT_INSTANCE;
  static {
    // The shared default instance is registered with the base class at class load, so the runtime
    // can look it up by class.
    TypeUrlValue defaultInstance = new TypeUrlValue();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(
      TypeUrlValue.class, defaultInstance);
  }

  private static volatile MessageParser PARSER;

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TypeUrlValue();
      }
      case NEW_BUILDER: {
        return new WrappedComponent(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // Field names are listed in the same order as their field numbers, 1 then 2.
          Object[] objects = new Object[] {
            "typeUrl_",
            "value_",
          };
          String info = "";
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile read skips the lock once the parser exists. The
        // second read inside the lock stops two threads from each building a parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TypeUrlValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new ReflectionParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports the message as initialized (1).
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }
}
