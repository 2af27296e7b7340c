/*
 * Serializable type with no fields; an instance carries only its type.
 */
package com.sk.weichat.bean.circle;

import java.io.Serializable;

public class Comment implements Serializable {
}
