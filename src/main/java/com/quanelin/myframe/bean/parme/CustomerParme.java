package com.quanelin.myframe.bean.parme;

/**
 * Body of the customer service list request; no caller sets a field.
 */
public class CustomerParme {
}
