/*
 * Serializable type with no fields, so an instance carries no data of its own.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class TransferReceive implements Serializable {
}
