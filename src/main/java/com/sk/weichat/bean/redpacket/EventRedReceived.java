/*
 * Wraps one OpenRedpacketWallet, the result of opening a red packet, in a serializable object. The
 * constructor sets it and the setter can later replace it.
 */
package com.sk.weichat.bean.redpacket;

import java.io.Serializable;

public class EventRedReceived implements Serializable {
    private OpenRedpacketWallet openRedpacket;

    public EventRedReceived(OpenRedpacketWallet openRedpacket) {
        this.openRedpacket = openRedpacket;
    }

    public OpenRedpacketWallet getOpenRedpacket() {
        return openRedpacket;
    }

    public void setOpenRedpacket(OpenRedpacketWallet openRedpacket) {
        this.openRedpacket = openRedpacket;
    }
}
