/*
 * Page number, page size and a nested params object carrying a userId.
 */
package com.dorlevia.commonlibrary.entity;

public class GetRecoveryOrderPageListRequest {

    public int pageNum;
    public int pageSize;
    public ParamsClass params;

    public static class ParamsClass {
        public String userId;

    }
}
