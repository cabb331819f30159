/*
 * User account payload with id, login, contact fields, current and new password, and an attached
 * token response.
 */
package com.obtezo.bbrowser.module.account.http;

public class UserInfoHVO {
    public Long id;
    //用户名
    public String loginName;
    //邮箱
    public String email;
    //手机
    public String phone;
    //创建时间
    public String createTime;
    //密码
    public String pass;

    //新密码
    public String newpass;
    public OAuth2AccessTokenRespHVO token;

}
