package unnamed;

import java.io.IOException;

// 异步请求的回调接口
public interface ResponseCallback {

  // 请求失败时调用，传入请求和抛出的异常
  void onFailure(CallWithBody call, IOException e);

  // 请求成功时调用，传入请求和响应对象
  void onResponse(CallWithBody call, SourceHolder response);
}
