package com.jalvivan.reduceweight.response;

import com.jalvivan.reduceweight.base.BaseResponse;

/**
 * An answer whose callers read only the envelope (isSuccess, getMsg); its result is ignored.
 */
public class VerificationCodeResponse extends BaseResponse {
}
