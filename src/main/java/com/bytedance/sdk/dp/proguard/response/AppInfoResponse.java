/*
 * Holds a token, a user's nickname and avatar, and paging counters (total, page size, page number)
 * on top of the base response's code and message, with Object as its data type. Each field is set
 * by its own setter and stays null or zero until then. No setter checks ranges, and nothing ties
 * total, pageSize and pageNo to one another.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;

public class AppInfoResponse extends ApiResponse<Object> {
    private String token;
    private String nickname;
    private String avatar;
    private int total;
    private int pageSize;
    private int pageNo;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }


    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getTotal() {
        return total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
