/*
 * Reads protobuf wire-format fields whose numbers the message doesn't know and stores each, under
 * its original tag, in an As0 set. A group nests a fresh set that mergeFieldFrom fills recursively
 * until its end tag.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldsHelper {
    public static As0 getMutableUnknownFields(Object message) {
        eJ _message = (eJ) message;
        As0 unknownFields = _message.unknownFields;
        // Compared by identity: a message still holding the shared As0.f instance gets its own new
        // set, so later additions never touch the shared one.
        if (unknownFields == As0.f) {
            unknownFields = new As0(0, new int[8], new Object[8], true);
            _message.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    public static boolean mergeFieldFrom(Object message, re input) throws IOException {
        // A protobuf tag packs field number above three wire-type bits: tag 42 is field 5, wire
        // type 2.
        int tag = input.b;
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        oe codedInput = (oe) input.e;
        switch (wireType) {
            case 0:
                input.A(0);
                long int64 = codedInput.n();
                ((As0) message).c(fieldNumber << 3, int64);
                return true;
            case 1:
                input.A(1);
                long fixed64 = codedInput.k();
                ((As0) message).c((fieldNumber << 3) | 1, fixed64);
                return true;
            case 2:
                S8 bytes = input.g();
                ((As0) message).c((fieldNumber << 3) | 2, bytes);
                return true;
            case 3:
                As0 unknownFieldSet = new As0(0, new int[8], new Object[8], true);
                // For field 5 the expected end-group tag is 5<<3|4 = 44.
                int endTag = (fieldNumber << 3) | 4;
                int startTag = input.a();
                while (true) {
                    int peekTag = startTag;
                    // a() returning Integer.MAX_VALUE ends the group; the last tag read must still
                    // equal endTag or the group is rejected.
                    if (peekTag == Integer.MAX_VALUE) {
                        if (endTag != input.b) {
                            throw new EO("Protocol message end-group tag did not match expected tag.");
                        }
                        unknownFieldSet.e = false;
                        ((As0) message).c((fieldNumber << 3) | 3, unknownFieldSet);
                        return true;
                    } else if (!mergeFieldFrom(unknownFieldSet, input)) {
                        if (endTag != input.b) {
                            throw new EO("Protocol message end-group tag did not match expected tag.");
                        }
                        unknownFieldSet.e = false;
                        ((As0) message).c((fieldNumber << 3) | 3, unknownFieldSet);
                        return true;
                    } else {
                        startTag = input.a();
                    }
                }
            case 4:
                // Returning false signals the enclosing group loop that its end tag was reached.
                return false;
            case 5:
                input.A(5);
                int fixed32 = codedInput.j();
                ((As0) message).c((fieldNumber << 3) | 5, fixed32);
                return true;
            default:
                // Wire types 6 and 7 are undefined in the format.
                throw EO.b();
        }
    }
}
