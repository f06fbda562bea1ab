package com.wd.sports;

import com.wd.base.WDUtils;

/**
 * The SDK helper of the e-sports host.
 */
public class WDUtilsESports extends WDUtils {
}
