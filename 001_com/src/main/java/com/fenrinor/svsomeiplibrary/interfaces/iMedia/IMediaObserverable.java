/*
 * Attaches and detaches IMediaClient observers on whatever source implements this interface.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iMedia;

public interface IMediaObserverable {
    void registerObserver(IMediaClient observer);

    void removeObserver(IMediaClient observer);
}
