/*
 * Mutable holder for a meeting's title, id and type with no checks. Each field stays null until
 * its setter runs, and @Keep stops code shrinking from removing or renaming the class.
 */
package com.selrobex.starrtcsdk.api;

import androidx.annotation.Keep;

@Keep
public class MeetingInfo {
  private String title;
  private String meetingId;
  private XHConstants.XHMeetingType meetingType;

  public String getTitle() {
    return this.title;
  }

  public String getMeetingId() {
    return this.meetingId;
  }

  public XHConstants.XHMeetingType getMeetingType() {
    return this.meetingType;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setMeetingId(String meetingId) {
    this.meetingId = meetingId;
  }

  public void setMeetingType(XHConstants.XHMeetingType meetingType) {
    this.meetingType = meetingType;
  }
}
