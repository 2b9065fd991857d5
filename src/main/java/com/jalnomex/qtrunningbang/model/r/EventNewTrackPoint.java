/*
 * Wraps one Android Location as an event object carrying a new track point.
 */
package com.jalnomex.qtrunningbang.model.r;

import android.location.Location;

public class EventNewTrackPoint
{
  /**
   * Public and non-final, so it can be read or replaced directly as well as through the getter.
   */
  public Location newLocation;
  
  public EventNewTrackPoint(Location  newLocation)
  {
    this.newLocation = newLocation;
  }
  
  public Location getNewLocation() {
	return newLocation;
  }
  
}
