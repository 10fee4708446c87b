package app.net.error;

/**
 * The server's envelope: {"code": 200, "message": "...", "data": ...}. Only code 200 is a success
 * (LoginInterceptor). Filled by Gson.
 */
public class ApiResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
