/*
 * Empty class: it declares no fields, no methods and no supertype beyond Object.
 */
package com.sk.weichat.bean;

public class ShopRiderReport {
}
