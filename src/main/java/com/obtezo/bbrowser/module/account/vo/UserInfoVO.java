/*
 * Plain data holder for a user account: id, names, icon, creation time, passwords and token.
 */
package com.obtezo.bbrowser.module.account.vo;

public class UserInfoVO {
    public Long id;
    public String loginName;
    public String nickName;
    public String userIcon;
    public String createTime;
    public String passEnc;
    public String pass;
    public String btoken;
}
