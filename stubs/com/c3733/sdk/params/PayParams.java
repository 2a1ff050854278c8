/* Part of the stand-in for the 3733 channel SDK: not the channel's own code. */
package com.c3733.sdk.params;

public class PayParams {
    public String roleId;
    public int price;
    public String serverId;
    public String productName;
    public String productDesc;
    public String orderId;

    public PayParams(String roleId, int price, String serverId, String productName, String productDesc, String orderId) {
        this.roleId = roleId;
        this.price = price;
        this.serverId = serverId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.orderId = orderId;
    }
}
