package unnamed;

// 异步请求的回调接口: OkHttp's Callback (onFailure with the call and the exception, onResponse
// with the call and the response)
public interface ResponseCallback extends okhttp3.Callback {
}
