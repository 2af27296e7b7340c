/*
 * Event carrying a single int number given at construction; a setter can change it.
 */
package com.sk.weichat.bean.event;

public class MessageEventHongdian {
    private int number;

    public MessageEventHongdian(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
