// The app's script for the customer-service chat page. ChatWebViewClient runs it once the page has
// loaded (loadScript in ChatViewKt.kt), then ChatView calls addClaims. It hands the page's chat events
// (window.Chat) to the app's Android interface (ChatView) and defines the functions ChatView calls.
Chat.on('ready', function (state) { Android.onAppReady(state); });
Chat.on('joinedQueue', function () { Android.onJoinedQueue(); });
Chat.on('conversationStarted', function () { Android.onConversationStarted(); });
Chat.on('conversationClosed', function () { Android.onConversationClosed(); });
Chat.on('leftQueue', function () { Android.onLeaveQueue(); });
Chat.on('closed', function () { Android.onClose(); });
if (Chat.state) Android.onAppReady(Chat.state);

function addClaims(claims) { Chat.setClaims(claims); }

function leaveChatDialogue() { Chat.leave(); }

function clearLocalStorage() { localStorage.clear(); }
