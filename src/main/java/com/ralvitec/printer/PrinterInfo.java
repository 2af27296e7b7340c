/*
 * Settings holder describing one printer: how it is connected, its address, port and baud rate,
 * and print options such as line width, density, cut, beep and delay. The connection type is set
 * in the constructor and read by BasePrinter.isEthernet. Every other field keeps its default until
 * it is set.
 */
package com.ralvitec.printer;

/**
 * 打印机数据配置
 */
public class PrinterInfo {
    // 端口号
    private int port;
    // 地址
    private String address;
    //波特率
    private int baudRate;
    //型号
    private String model;
    // 一行打印的字节数
    private int charsPerLine = 32;
    // 密度
    private int density;
    // 是否切刀
    public boolean autoCut;
    // 是否报警
    public boolean beep;
    // 延迟时间
    private int delay = 0;
    // 打印机类型
    private PrinterType printerType = PrinterType.小票;
    // 打印的连接方式
    private PrinterEnum connectionType;

    /**
     * Only the connection type is set here; port and baudRate start at 0, address and model at
     * null, charsPerLine at 32 and printerType at 小票.
     */
    public PrinterInfo(PrinterEnum connectionType) {
        this.connectionType = connectionType;
    }

    public PrinterEnum getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(PrinterEnum connectionType) {
        this.connectionType = connectionType;
    }

    public PrinterType getPrinterType() {
        return printerType;
    }

    public void setPrinterType(PrinterType printerType) {
        this.printerType = printerType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getBaudRate() {
        return baudRate;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getCharsPerLine() {
        return charsPerLine;
    }

    /**
     * Zero is treated as unset and stored as 32; negative values are kept as given.
     */
    public void setCharsPerLine(int charsPerLine) {
        this.charsPerLine = charsPerLine == 0 ? 32 : charsPerLine;
    }

    public int getDensity() {
        return density;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    /**
     * autoCut and beep are also public fields, so they can change without these accessors.
     */
    public boolean isAutoCut() {
        return autoCut;
    }

    public void setAutoCut(boolean autoCut) {
        this.autoCut = autoCut;
    }

    public boolean isBeep() {
        return beep;
    }

    public void setBeep(boolean beep) {
        this.beep = beep;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public enum PrinterType {
        小票, 标签, 厨打
    }

    /**
     * 打印机连接方式
     */
    public enum PrinterEnum {
        UART, USB, INPUT, ETHERNET, BLUETOOTH
    }
}
