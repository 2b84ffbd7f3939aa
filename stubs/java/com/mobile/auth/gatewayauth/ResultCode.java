// Stand-in for the number-auth SDK's result codes.
package com.mobile.auth.gatewayauth;

public class ResultCode {

    public static final String CODE_SUCCESS = "token_success";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "auth_page_shown";
    public static final String CODE_ERROR_ENV_UNAVAILABLE = "env_unavailable";
}
