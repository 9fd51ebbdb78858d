/*
 * Handles bytes received from a client and sends bytes to a service, keyed by message ID.
 */
package com.fenrinor.svsomeiplibrary.interfaces;

public interface IExplainSomeIp {
    void receiveMessage(int client, int messageId, byte[] data);
    void sendMessage(int service, int messageId, byte[] data);
}
