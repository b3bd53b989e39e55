/*
 * Gson fills the fields by JSON key. Counts are 0 and strings are null when a key is absent, so a
 * sparse reply shows zeros instead of failing.
 */
package com.obdato.mall.entity;

/**
 * The logged-in user's profile, with the counts of the me tab.
 */
public class UserEntity {
    private String name;
    private String phone;
    private String avatar;
    private int coupon_num;
    /**
     * Order counts by state: awaiting payment, awaiting shipment, awaiting a comment, and refund.
     */
    private int pending_payment;
    private int send_order_count;
    private int uncomment_order_count;
    private int refund_order_count;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCoupon_num() {
        return coupon_num;
    }

    public int getPending_payment() {
        return pending_payment;
    }

    public int getSend_order_count() {
        return send_order_count;
    }

    public int getUncomment_order_count() {
        return uncomment_order_count;
    }

    public int getRefund_order_count() {
        return refund_order_count;
    }
}
