/*
 * Declares a fragment type that adds nothing to BaseFragement.
 */
package com.zendedex.xueqiutiyv.fragement;

import com.zendedex.xueqiutiyv.base.BaseFragement;

public class SocialFragement extends BaseFragement {
}
