/*
 * Wraps an asynchronous HTTP client for GET and POST calls whose results are delivered through
 * HttpListener. The public doGetRequest and doPostRequest overloads can pass parameters through
 * addMd5Parma, which appends common device and app fields and a signature. They then hand off to
 * get or post. Those check connectivity first, then send the request with a handler that turns
 * failure status codes into user messages and forwards the body on success. A separate POST
 * overload sends a raw entity with no signing and no connectivity check.
 */
package com.renrivan.bluecollar.http;

import android.content.Context;
import android.text.TextUtils;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.constant.AppConstant;
import com.renrivan.bluecollar.utils.MD5Security;
import com.renrivan.bluecollar.utils.NetManager;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

public class HttpManager {
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 请求客户端
     */
    private AsyncHttpClient mHttpClient;
    /**
     * 实体映射
     */
    private Gson mGson;

    /**
     * 无参构造方法
     */
    public HttpManager() {
        mContext = BCApplication.getAppContext();
        // The first argument, false, turns off the library's NoHttpResponseException workaround.
        // Plain HTTP uses port 80 and HTTPS uses port 443.
        mHttpClient = new AsyncHttpClient(false, 80, 443);
        // The timeout is in milliseconds, so 50 * 1000 gives 50 seconds.
        mHttpClient.setTimeout(50 * 1000);
        mGson = new Gson();
    }


    /**
     * 执行get请求
     *
     * @param url          地址
     * @param params       请求参数
     * @param httpListener 监听回调
     * @param needMd5      是否需要拼写MD5串
     */
    public void doGetRequest(String url, RequestParams params, HttpListener httpListener, boolean needMd5) {
        // Signing changes the caller's params object. If params is null and needMd5 is true, a new
        // object is created so the common fields and signature are still sent. If params is null
        // and needMd5 is false, null reaches get, which then uses the client call with no
        // parameters.
        if (params != null) {
            if (needMd5) {
                addMd5Parma(params);
            }
        } else {
            if (needMd5) {
                if (params == null) {
                    params = new RequestParams();
                }
                addMd5Parma(params);
            }
        }
        get(url, params, httpListener);
    }

    /**
     * 执行get请求
     * 默认需要添加MD5
     *
     * @param url          地址
     * @param params       请求参数
     * @param httpListener 监听回调
     */
    public void doGetRequest(String url, RequestParams params, HttpListener httpListener) {
        doGetRequest(url, params, httpListener, true);
    }

    /**
     * 执行get请求(不带参数)
     * 默认需要添加MD5
     *
     * @param url
     * @param httpListener 监听回调
     */
    public void doGetRequest(String url, HttpListener httpListener) {
        // Even with no caller parameters, the request carries the common fields and signature,
        // because a new parameter object is created for signing.
        doGetRequest(url, null, httpListener, true);
    }


    /**
     * 执行get请求
     *
     * @param url          地址
     * @param params       请求参数
     * @param httpListener 监听回调
     */
    private void get(String url, RequestParams params, final HttpListener httpListener) {
        Log.i("aaa", url + "?" + params);
        // Checked before any handler is built. When offline, the listener gets a failure with no
        // Throwable and no request is made. httpListener must not be null here, since it is called
        // without a check.
        if (!NetManager.isNetConnected(BCApplication.getAppContext())) {
            httpListener.onFailure("当前网络不可用，请检查您的网络设置", null);
            return;
        }
        TextHttpResponseHandler textHttpResponseHandler = new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (httpListener != null) {
                    String erroMsg = "";
                    // Only 500 and 0 (no response) get a message. Any other status, such as 404,
                    // passes an empty string along with the throwable.
                    switch (statusCode) {
                        case 500:
                            erroMsg = "服务器异常请稍候再试";
                            break;
                        case 0:
                            erroMsg = "连接服务器失败，请检查您的网络设置";
                            break;
                    }
                    httpListener.onFailure(erroMsg, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if (httpListener != null) {
                    httpListener.onSuccess(responseString);
                }
            }
        };
        // Null params select the client overload with no query string.
        if (params == null) {
            mHttpClient.get(url, textHttpResponseHandler);
        } else {
            mHttpClient.get(url, params, textHttpResponseHandler);
        }

    }

    /**
     * 发送post请求
     * 默认需要添加MD5
     *
     * @param url          地址
     * @param httpListener 监听回调
     */
    public void doPostRequest(String url, RequestParams params, HttpListener httpListener) {
        doPostRequest(url, params, httpListener, true);
    }


    /**
     * 发送post请求，请求体为给定实体
     *
     * @param url          地址
     * @param entity
     * @param httpListener 监听回调
     */
    public void doPostRequest(String url, HttpEntity entity, final HttpListener httpListener) {
        // entity must be non-null and must have a content type, because its value is read to set
        // the request's Content-Type. This path adds no signature and does no connectivity check.
        mHttpClient.post(BCApplication.getAppContext(), url, entity, entity.getContentType().getValue(), new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String response, Throwable throwable) {
                if (httpListener != null) {
                    // Failures forward the raw response body, or an empty string when there is
                    // none, instead of the status-based messages used by get and post.
                    httpListener.onFailure(TextUtils.isEmpty(response) ? "" : response, throwable);
                }
            }

            @Override
            public void onSuccess(int i, Header[] headers, String response) {
                httpListener.onSuccess(response);
            }
        });
    }

    /**
     * 发送post请求
     *
     * @param url          地址
     * @param params       请求参数
     * @param httpListener 监听回调
     * @param needMd5      是否需要添加MD5串
     */
    public void doPostRequest(String url, RequestParams params, HttpListener httpListener, boolean needMd5) {
        // Same parameter handling as the GET variant: a params object is created only when signing
        // needs one.
        if (params != null) {
            if (needMd5) {
                addMd5Parma(params);
            }
        } else {
            if (needMd5) {
                if (params == null) {
                    params = new RequestParams();
                }
                addMd5Parma(params);
            }

        }
        post(url, params, httpListener);
    }


    /**
     * 执行post请求
     *
     * @param url          地址
     * @param params       请求参数
     * @param httpListener 监听回调
     */
    private void post(String url, RequestParams params, final HttpListener httpListener) {
        Log.i("aaa", url + "?" + params);
        if (!NetManager.isNetConnected(BCApplication.getAppContext())) {
            httpListener.onFailure("当前网络不可用，请检查您的网络设置", null);
            return;
        }
        TextHttpResponseHandler textHttpResponseHandler = new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (httpListener != null) {

                    String erroMsg = "";
                    // Same mapping as in get: only 500 and 0 get a message, and any other status
                    // gives an empty string.
                    switch (statusCode) {
                        case 500:
                            erroMsg = "服务器异常请稍候再试";
                            break;
                        case 0:
                            erroMsg = "连接服务器失败，请检查您的网络设置";
                            break;
                    }
                    httpListener.onFailure(erroMsg, throwable);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if (httpListener != null) {
                    httpListener.onSuccess(responseString);
                }
            }

        };
        // Null params send a POST with no body parameters.
        if (params == null) {
            mHttpClient.post(url, textHttpResponseHandler);
        } else {
            mHttpClient.post(url, params, textHttpResponseHandler);
        }

    }

    /**
     * 向请求参数中添加通用参数及签名：
     * 参数值按key升序（忽略大小写）拼接在应用标识之后，再拼接密钥，进行MD5计算得到authSign
     */
    public RequestParams addMd5Parma(RequestParams parameters) {
        // The common fields are added before the map is built, so they are part of the signature.
        parameters.add("deviceType", "1");
        parameters.add("channel", AppConstant.getMarket());
        parameters.add("appCode", AppConstant.getCode());
        parameters.add("appVersion", AppConstant.getVersion());
        parameters.add("appSign", AppConstant.getSign(mContext, mContext.getPackageName()));
        // Uses the current time in milliseconds, so the signature differs on every call even for
        // identical parameters.
        parameters.add("authTimespan", "" + System.currentTimeMillis());

        // Keys come from the params' string form, so every field the caller added earlier is
        // signed as well.
        HashMap<String, String> params = changeRequestParams2map(parameters);
        List<String> keys = new ArrayList<String>(params.keySet());
        // Keys sort case-insensitively and only their values are joined after the prefix. For
        // example, {b=2, A=1} sorts to A, b and adds "12" to the prefix; the key names themselves
        // are not hashed.
        Collections.sort(keys, String.CASE_INSENSITIVE_ORDER);
        String prestr = "API_KEY";
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = params.get(key);
            prestr = prestr + value;

        }

        // A fixed suffix is appended to the joined string before the MD5 hash.
        String mysign = MD5Security.EncoderByMd5(prestr + "API_SECRET");
        // authAppkey and authSign are added after the hash is computed, so they are not part of
        // the signed string.
        parameters.add("authAppkey", "API_KEY");
        parameters.add("authSign", mysign);

        // Returns the same object it was given, now extended with the new fields.
        return parameters;
    }

    /**
     * 将requestparams转换为map
     *
     * @param ps
     * @return
     */
    private HashMap<String, String> changeRequestParams2map(RequestParams ps) {
        // A null argument gives an empty map.
        if (ps == null)
            return new HashMap<String, String>();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // Parses the params' toString output as key=value pairs joined by '&'. A pair with no '=',
        // or with '=' as its first character, is skipped. When a key repeats, the later value
        // replaces the earlier one.
        String[] params = ps.toString().split("\\&");
        for (String param : params) {
            int index = param.indexOf('=');
            if (index > 0)
                hashMap.put(param.substring(0, index), param.substring(index + 1));
        }
        return hashMap;
    }


}
