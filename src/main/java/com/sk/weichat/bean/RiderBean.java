/*
 * A Serializable class with no fields or methods, so an instance carries no data of its own.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class RiderBean implements Serializable {
}
