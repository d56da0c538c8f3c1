package com.quanelin.myframe.bean.parme;

/**
 * Body of the app init request; the request sends no fields.
 */
public class InitParme {
}
