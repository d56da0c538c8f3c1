/*
 * An empty public class with no fields or methods.
 */
package com.quanelin.myframe.service;

public class StaticVariable {
}
