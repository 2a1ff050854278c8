/* Part of the stand-in for the 3733 channel SDK: not the channel's own code. */
package com.c3733.sdk.listener;

public class PaymentInfo {
}
