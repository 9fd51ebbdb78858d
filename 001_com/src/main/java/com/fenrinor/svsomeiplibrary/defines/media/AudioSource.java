/*
 * Integer codes for the active audio source, numbered without gaps from CD at 0 to Carplay at 19.
 */
package com.fenrinor.svsomeiplibrary.defines.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface AudioSource {

    @Retention(RetentionPolicy.SOURCE)
    @interface _AudioSource {

    }

    int CD 						= 0;
    int Radio_FM 				= 1;
    int BT 					    = 2;
    int AUX 					= 3;
    int Online_NetworkStation   = 4;
    int USB 					= 5;
    int USB_Video 				= 6;
    int USB_Picture 			= 7;
    int IPod_Picture 			= 8;
    int Video_Camera 			= 9;
    int Ipod_Music 				= 10;
    int I_B_E_Call 				= 11;
    int Applink 				= 12;
    int Online_Music 			= 13;
    int USB2 					= 14;
    int Radio_AM 				= 15;
    int DLNA_Video 				= 16;
    /**
     * None is 17, not 0; 0 is CD, so a zero-initialised field reads as CD rather than as no
     * source.
     */
    int None 					= 17;
    int DLNA_Music 				= 18;
    int Carplay 			    = 19;
}
