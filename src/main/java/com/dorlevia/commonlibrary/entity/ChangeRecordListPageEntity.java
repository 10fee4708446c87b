package com.dorlevia.commonlibrary.entity;

import java.math.BigDecimal;

public class ChangeRecordListPageEntity extends CommonPageEntity<ChangeRecordListPageEntity.ChangeRecordEntity> {
    /** changeType 0 is income from selling books, anything else a withdrawal. */
    public static class ChangeRecordEntity {
        public int changeType;
        public String createTime;
        public BigDecimal changePrice;
    }
}
