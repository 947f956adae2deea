package com.zenletia.galtabex.daysign.bean;

import java.io.Serializable;

/**
 * One day's check-in of the check-in calendar (path guessed from MyVagueAdapter's import). The
 * calendar only asks whether a day has one, so it carries no fields that are read.
 */
public class Checkin implements Serializable {
}
