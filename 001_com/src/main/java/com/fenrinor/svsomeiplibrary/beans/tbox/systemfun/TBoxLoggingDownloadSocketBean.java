/*
 * Holds the IP address and port of a TBox log-download connection, both kept as plain strings,
 * with no parsing or validation here.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.systemfun;

/**
 * TBox 日志下载的连接地址（由 "ip:port" 解析）
 */
public class TBoxLoggingDownloadSocketBean {
    /**
     * Null until setIp is called; the empty constructor leaves both fields unset.
     */
    private String ip;
    /**
     * Kept as a String, so any numeric range check or conversion falls to whoever opens the
     * connection.
     */
    private String port;

    public TBoxLoggingDownloadSocketBean() {
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
