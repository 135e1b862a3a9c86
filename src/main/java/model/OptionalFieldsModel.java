package model;

public final class OptionalFieldsModel {
    public final boolean isSuccess;
    public final boolean isError;
    public final Integer code;
    public final String message;
    public final Object data;

    // Each set bit in mask replaces the matching argument with its default value.
    public OptionalFieldsModel(boolean isSuccess, boolean isError, Integer code, String message, Object data, int mask) {
        // Bits are 1 isSuccess, 2 isError, 4 code, 8 message and 16 data. Example: mask 6 gives
        // isError false and code null.
        this.isSuccess = (mask & 1) != 0 ? false : isSuccess;
        this.isError = (mask & 2) != 0 ? false : isError;
        this.code = (mask & 4) != 0 ? null : code;
        this.message = (mask & 8) != 0 ? null : message;
        this.data = (mask & 16) != 0 ? null : data;
    }

    /** A loading state: only the first flag is given, every other field keeps its default. */
    public OptionalFieldsModel(boolean isSuccess) {
        this(isSuccess, false, null, null, null, 30);
    }
}
