/*
 * Base response carrying a list of this package's ChatBean entries, unlike the chat responses that
 * use the chatBean package type.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class ChatListResponse extends BaseResponse {
    public List<ChatBean> result;
}
