/*
 * Holds int ids keyed by name. Their values rise in declaration order, with gaps such as
 * 2131951620 to 2131951622.
 */
package app.di2;

public final class StringIds {
  public static final int accessibility_hours;

  public static final int accessibility_minutes;

  public static final int accessibility_seconds;

  public static final int exo_controls_fastforward_by_amount_description = 2131951619;

  public static final int exo_controls_rewind_by_amount_description = 2131951620;

  public static final int hours_left = 2131951622;

  public static final int min_left = 2131951624;

  public static final int mtrl_badge_content_description = 2131951625;

  public static final int watch_next = 2131951626;

  static {
    accessibility_hours = 2131951616;
    accessibility_minutes = 2131951617;
    accessibility_seconds = 2131951618;
  }
}
