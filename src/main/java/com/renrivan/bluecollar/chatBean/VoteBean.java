/*
 * Serializable holder for one voter's avatar and user id strings.
 */
package com.renrivan.bluecollar.chatBean;

import java.io.Serializable;

/**
 * 投票 点赞人
 */
public class VoteBean  implements Serializable{

    public String VoteUserAvatar;
    public String VoteUserId;
}
