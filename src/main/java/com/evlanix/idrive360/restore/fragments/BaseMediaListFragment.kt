package com.evlanix.idrive360.restore.fragments

import com.evlanix.idrive360.base.base_ui.BaseFragment

/**
 * Base of the restore lists of one backed-up category (contacts).
 */
abstract class BaseMediaListFragment : BaseFragment()
