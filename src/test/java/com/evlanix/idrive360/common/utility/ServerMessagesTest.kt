/*
 * Checks two utilities without any server. parseErrorMessage turns a server error text into an
 * ApiErrorAction that says whether to log out or switch the main server. The relay test uses local
 * ServerSockets on free ports as reachable hosts and a closed port as an unreachable one.
 * discoverFastServer picks a current relay, and each changeRelayServer call moves away from the
 * host it is given until no host is left.
 */
package com.evlanix.idrive360.common.utility

import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.ApiErrorAction
import com.evlanix.idrive360.common.datasource.remote.nearbyservers.model.ServerFinderResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServerMessagesTest {

    @Test
    fun accountErrorsLogOutAndAMovedAccountSwitchesTheServer() {
        // Both the credentials text and the blocked-account text must set logoutRequired.
        assertTrue(parseErrorMessage("Invalid username or password").logoutRequired)
        assertTrue(parseErrorMessage("Your ACCOUNT IS BLOCKED").logoutRequired)
        // The server-changed text switches the main server without logging the user out.
        val moved = parseErrorMessage(SERVER_CHANGED_MESSAGE)
        assertTrue(moved.changeMainServer)
        assertFalse(moved.logoutRequired)
        // A text with no special meaning comes back as a plain action that carries only the
        // message.
        assertEquals(ApiErrorAction("Disk quota exceeded"), parseErrorMessage("Disk quota exceeded"))
        // NO_INTERNET is replaced by the app's no-connection string from resources.
        assertEquals(
            ApiErrorAction(IDrive360App.appContext.getString(R.string.internet_connection_not_available)),
            parseErrorMessage("NO_INTERNET")
        )
    }

    @Test
    fun relayServerChoiceAndFailOver() = runBlocking {
        // Port 0 lets the OS pick free ports, so the hosts never clash with a service already
        // listening.
        val one = ServerSocket(0)
        val two = ServerSocket(0)
        // Binding and then closing leaves a port with nothing listening on it.
        val closedPort = ServerSocket(0).run { close(); localPort }
        val hosts = listOf(one, two).map { "127.0.0.1:${it.localPort}" }
        discoverFastServer((hosts + "127.0.0.1:$closedPort").map { ServerFinderResponse(it) })
        val first = currentRelayServer!!
        assertTrue(first in hosts)
        // Leaving the first host moves to the other open one; after that the next change leaves no
        // relay, so the closed port is never chosen.
        changeRelayServer(first)
        assertEquals(hosts.single { it != first }, currentRelayServer)
        changeRelayServer(currentRelayServer!!)
        assertNull(currentRelayServer)
        // The sockets are closed only after the assertions, so both hosts stay reachable
        // throughout.
        one.close()
        two.close()
    }
}
