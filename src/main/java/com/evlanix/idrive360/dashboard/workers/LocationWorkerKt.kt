package com.evlanix.idrive360.dashboard.workers
