package com.quanelin.im.model;

/**
 * Marker interface with no methods.
 */
public interface ICustomMsg {
}
