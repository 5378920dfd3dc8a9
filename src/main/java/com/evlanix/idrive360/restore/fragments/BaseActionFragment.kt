package com.evlanix.idrive360.restore.fragments

import com.evlanix.idrive360.base.base_ui.BaseFragment

/**
 * Base of the restore lists whose menu acts on the selected entries (call logs).
 */
abstract class BaseActionFragment : BaseFragment()
