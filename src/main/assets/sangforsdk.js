// Client API for the auth page, on top of bridge.js.
(function () {
    if (window.SFMobileJSSDK || !window.JsBridge) {
        return;
    }
    function text(value) {
        return typeof value === 'string' ? value : JSON.stringify(value || {});
    }
    window.SFMobileJSSDK = {
        // client info (sdk version, platform, os version, model, device id); null when refused
        getMobileCommonInfo: function (request) {
            var result = JsBridge.call('getMobileCommonInfo', text(request), '');
            return result ? JSON.parse(result) : null;
        },
        setMobileCommonInfo: function (info) {
            JsBridge.call('setMobileCommonInfo', text(info), '');
        },
        // data: {selectLine, userName, guid}
        notifyClientOnline: function (data) {
            JsBridge.call('notifyClientOnline', text(data), '');
        }
    };
})();
