// Stand-in for the uni-app host SDK (not served by any registry here): only what this app calls.
package io.dcloud.feature.uniapp.ui.action;

/** The page's description of one component (attributes and styles; none are read here). */
public class AbsComponentData {
}
