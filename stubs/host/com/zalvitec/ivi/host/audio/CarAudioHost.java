// Stand-in for the car audio service's volume groups (ICarAudio): the usages, volume and range of each group.
package com.zalvitec.ivi.host.audio;

import android.car.media.ICarAudio;

public class CarAudioHost extends ICarAudio.Default {
    private final int[][] usages;
    public final int[] volume;
    public int max = 40;
    public int min = 0;

    /** One group per entry, each with its usages; every group starts at volume. */
    public CarAudioHost(int volume, int[]... usages) {
        this.usages = usages;
        this.volume = new int[usages.length];
        java.util.Arrays.fill(this.volume, volume);
    }

    @Override
    public int getVolumeGroupCount(int zoneId) {
        return usages.length;
    }

    @Override
    public int getGroupVolume(int zoneId, int groupId) {
        return volume[groupId];
    }

    @Override
    public int getGroupMaxVolume(int zoneId, int groupId) {
        return max;
    }

    @Override
    public int getGroupMinVolume(int zoneId, int groupId) {
        return min;
    }

    @Override
    public int[] getUsagesForVolumeGroupId(int zoneId, int groupId) {
        return usages[groupId];
    }

    @Override
    public int getVolumeGroupIdForUsage(int zoneId, int usage) {
        for (int g = 0; g < usages.length; g++) {
            for (int u : usages[g]) {
                if (u == usage) {
                    return g;
                }
            }
        }
        return -1;
    }
}
