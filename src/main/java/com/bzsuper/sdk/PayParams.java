/*
 * Order request the game builds once and hands to the adapter's pay; the constructor fixes all six
 * values and the class offers only getters, so a changed order needs a new object.
 */
package com.bzsuper.sdk;

/**
 * The order the game asks the channel to bill.
 */
public class PayParams {
    private String orderID;
    private String roleId;
    /**
     * Price is a whole number, so no fractional amount can be expressed; the example passes 6 for
     * a product described as 60 gems.
     */
    private int price;
    private String serverId;
    private String productName;
    private String productDesc;

    public PayParams(String orderID, String roleId, int price, String serverId, String productName, String productDesc) {
        this.orderID = orderID;
        this.roleId = roleId;
        this.price = price;
        this.serverId = serverId;
        this.productName = productName;
        this.productDesc = productDesc;
    }

    public String getOrderID() {
        return this.orderID;
    }

    public String getRoleId() {
        return this.roleId;
    }

    public int getPrice() {
        return this.price;
    }

    public String getServerId() {
        return this.serverId;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getProductDesc() {
        return this.productDesc;
    }
}
