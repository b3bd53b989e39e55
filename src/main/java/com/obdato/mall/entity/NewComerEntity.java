/*
 * Gson model: coupon_id names the coupon, and both numbers are 0 when their keys are absent.
 */
package com.obdato.mall.entity;

/**
 * The new-comer coupon of the logged-in user; is_receive is 1 once received.
 */
public class NewComerEntity {
    private int coupon_id;
    private int is_receive;

    public int getCoupon_id() {
        return coupon_id;
    }

    public int getIs_receive() {
        return is_receive;
    }
}
