// Stand-in for the HeyTap push SDK (com.heytap.msp.push), which no registry serves: a pushed data
// message. No push service exists here, so none is ever made.
package com.heytap.msp.push.mode;

public class DataMessage {
}
